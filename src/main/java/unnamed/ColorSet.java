package unnamed;

/** A colour per theme (white, night, sepia), as a box's background config gives them. */
public class ColorSet {
    public String white;
    public String night;
    public String sepia;
}
