/*
 * Stand-in for the lucky wheel library's item, which no registry here serves: written from the
 * calls of WheelFragment. See README.md.
 */
package rubikstudio.library.model;

/** One slice of the wheel: the text drawn on it and its colour. */
public class LuckyItem {
    public String topText;
    public int color;
}
