/*
 * Enumerates ten media type names, such as screen, print and tv.
 */
package unnamed;

public enum MediaType2 {
        all,
        aural,
        braille,
        embossed,
        handheld,
        print,
        projection,
        screen,
        tty,
        tv
    }
