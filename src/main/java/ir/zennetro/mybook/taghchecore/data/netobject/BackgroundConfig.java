/*
 * Gradient settings for a background: a direction code, diagonal 0 or vertical 1, plus start and
 * end colors with preset hex defaults.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

public class BackgroundConfig {

    public static final int TYPE_diagonal = 0;
    public static final int TYPE_vertical = 1;

    public int type;
    public String startColor =  "#02CED0";
    public String endColor = "#00a2a4";
}
