package com.blogspot.briribex.bitig;

/**
 * The 40 letters of the Old Turkic script, vowels first, as Unicode runes, and the lines in runes of
 * each inscription side that fragment_stella opens. The transliterations and translations of a side
 * are the string arrays whose names begin with the side's name, one entry per line, in this order.
 */
public class bitigText {
    // Orkhon forms
    public static final String[] bitig_char_array = {
            "𐰀", "𐰃", "𐰆", "𐰇", "𐰉", "𐰋", "𐰍", "𐰏", "𐰑", "𐰓",
            "𐰔", "𐰖", "𐰘", "𐰚", "𐰜", "𐰞", "𐰠", "𐰡", "𐰢", "𐰣",
            "𐰤", "𐰦", "𐰨", "𐰪", "𐰭", "𐰯", "𐰱", "𐰲", "𐰴", "𐰶",
            "𐰸", "𐰺", "𐰼", "𐰽", "𐰾", "𐰿", "𐱁", "𐱃", "𐱅", "𐱇"
    };
    public static final String[] orhon_char_array = bitig_char_array;
    // Yenisei forms where Unicode has them, else the Orkhon ones
    public static final String[] enisey_char_array = {
            "𐰁", "𐰄", "𐰆", "𐰈", "𐰊", "𐰌", "𐰎", "𐰐", "𐰒", "𐰓",
            "𐰕", "𐰗", "𐰙", "𐰛", "𐰝", "𐰟", "𐰠", "𐰡", "𐰢", "𐰣",
            "𐰥", "𐰧", "𐰩", "𐰫", "𐰬", "𐰯", "𐰱", "𐰳", "𐰵", "𐰷",
            "𐰹", "𐰻", "𐰼", "𐰽", "𐰾", "𐱀", "𐱂", "𐱄", "𐱆", "𐱇"
    };

    // Kül Tigin, east side
    public static final String[] _kEast = {
            "𐰇𐰔𐰀:𐰜𐰇𐰜:𐱅𐰭𐰼𐰃:𐰀𐰽𐰺𐰀:𐰖𐰍𐰃𐰔:𐰘𐰼:𐰶𐰃𐰞𐰃𐰦𐰆𐰸𐰑𐰀",
            "𐰀𐰚𐰃𐰤:𐰀𐰺𐰀:𐰚𐰃𐱁𐰃:𐰆𐰍𐰞𐰃:𐰶𐰃𐰞𐰃𐰣𐰢𐰃𐰿"
    };

    // Kül Tigin, south side
    public static final String[] _kSouth = {
            "𐱅𐰭𐰼𐰃:𐱅𐰏:𐱅𐰭𐰼𐰃𐰓𐰀:𐰉𐰆𐰞𐰢𐰃𐰿:𐱅𐰇𐰼𐰚:𐰋𐰃𐰠𐰏𐰀:𐰴𐰍𐰣",
            "𐰉𐰆:𐰇𐰓𐰚𐰀:𐰆𐰞𐰆𐰺𐱃𐰃𐰢"
    };

    // Kül Tigin, north side
    public static final String[] _kNorth = {
            "𐰜𐰇𐰠:𐱅𐰃𐰏𐰃𐰤:𐰸𐰆𐰪:𐰖𐰃𐰞𐰴𐰀:𐰘𐰃𐱅𐰃:𐰘𐰏𐰃𐰼𐰢𐰃𐰚𐰀:𐰆𐰲𐰑𐰃",
            "𐱃𐰆𐰸𐰆𐰔:𐰀𐰖:𐰘𐰃𐱅𐰃:𐰆𐱃𐰆𐰔𐰴𐰀:𐰖𐰆𐰍:𐰀𐰼𐱅𐰇𐰼𐱅𐰃𐰢𐰃𐰔"
    };

    // Bilge Kagan, east side
    public static final String[] _bFront = {
            "𐱅𐰭𐰼𐰃:𐱅𐰏:𐱅𐰭𐰼𐰃:𐰖𐰺𐱃𐰢𐰃𐰿:𐱅𐰇𐰼𐰚:𐰋𐰃𐰠𐰏𐰀:𐰴𐰍𐰣:𐰽𐰉𐰃𐰢",
            "𐰽𐰉𐰃𐰢𐰃𐰣:𐱅𐰇𐰜𐱅𐰃:𐰀𐱁𐰃𐰓𐰏𐰃𐰠"
    };

    // Bilge Kagan, south side
    public static final String[] _bLeft = {
            "𐰋𐰤:𐱅𐰇𐰤:𐰆𐰑𐰃𐰢𐰑𐰃𐰢:𐰜𐰇𐰦𐰇𐰔:𐰆𐰞𐰆𐰺𐰢𐰑𐰃𐰢",
            "𐰶𐰃𐰔𐰃𐰞:𐰴𐰣𐰃𐰢:𐱅𐰇𐰜𐱅𐰃𐰢:𐰴𐰺𐰀:𐱅𐰼𐰃𐰢:𐰘𐰇𐰏𐰇𐰼𐱅𐰃𐰢"
    };

    // Bilge Kagan, north side
    public static final String[] _bRight = {
            "𐰃𐰠𐰃𐰏:𐱃𐰆𐱃𐰆𐰯:𐱅𐰇𐰼𐰇𐰏:𐰀𐱅𐰓𐰃𐰢",
            "𐰖𐰆𐰸:𐰲𐰃𐰍𐰪:𐰉𐰆𐰑𐰆𐰣𐰆𐰍:𐰸𐰆𐰯:𐰸𐰆𐰉𐰺𐱃𐰑𐰃𐰢"
    };

    // Tonyukuk
    public static final String[] _tFront = {
            "𐰋𐰃𐰠𐰏𐰀:𐱃𐰆𐰪𐰆𐰸𐰆𐰸:𐰋𐰤:𐰇𐰔𐰇𐰢:𐱃𐰉𐰍𐰲:𐰃𐰠𐰃𐰭𐰀:𐰶𐰃𐰞𐰃𐰦𐰃𐰢",
            "𐱅𐰇𐰼𐰚:𐰉𐰆𐰑𐰆𐰣:𐱃𐰉𐰍𐰲𐰴𐰀:𐰜𐰇𐰼𐰇𐰼:𐰀𐰼𐱅𐰃"
    };

    // El Etmish
    public static final String[] _eFront = {
            "𐱅𐰭𐰼𐰃𐰓𐰀:𐰉𐰆𐰞𐰢𐰃𐰿:𐰀𐰠:𐰀𐱅𐰢𐰃𐱁:𐰋𐰃𐰠𐰏𐰀:𐰴𐰍𐰣",
            "𐰆𐰣:𐰆𐰖𐰍𐰆𐰺:𐱃𐰆𐰸𐰆𐰔:𐰆𐰍𐰆𐰔:𐰇𐰔𐰀"
    };
}
