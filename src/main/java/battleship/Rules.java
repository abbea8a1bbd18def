/*
 * Game settings in static fields that start from the defaults above: a 10-cell board size, 5
 * ships, and ships not allowed to touch; only getters are provided.
 */
package battleship;

public class Rules {

    private static final double maxShipToSizeRatio = 0.08;
    private static final boolean dShipsCantTouch = true;
    private static final int dSize = 10;
    private static final int dNShips = 5;

    private static boolean shipsCantTouch = dShipsCantTouch;
    private static int size = dSize;
    private static Integer nShips = dNShips;

    public static boolean shipsCantTouch() {
        return shipsCantTouch;
    }

    public static int getSize() {
        return size;
    }

    public static Integer getnShips() {
        return nShips;
    }

}
