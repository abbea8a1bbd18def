/*
 * The two directions a ship can be laid out in when placed; see Ship.placeShip.
 */
package battleship;

public enum Orientation {

    VERTICAL,
    HORIZONTAL

}
