/*
 * Overall condition of a ship, set by Ship.hit: undamaged, damaged or sunk, with capitalized names
 * from toString.
 */
package battleship;

public enum ShipStatus {

    OKAY,
    DAMAGED,
    SUNK;

    @Override
    public String toString() {
        switch (this) {
            case OKAY: return "Okay";
            case DAMAGED: return "Damaged";
            case SUNK: return "Sunk";
            default: return null;
        }
    }

}
