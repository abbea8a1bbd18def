/*
 * The five ship kinds, with display names and lengths. getTypeUsingMod maps an integer to a kind
 * by its remainder modulo 5, so counting 0, 1, 2 and on cycles through them in declaration order.
 */
package battleship;

public enum ShipType {

    patrolboat,
    submarine,
    battleship,
    destroyer,
    carrier;

    /**
     * Must equal the number of constants, since getTypeUsingMod uses it as the modulus.
     */
    private static final int NELEMENTS = 5;

    @Override
    public String toString() {
        switch (this) {
            case patrolboat: return "Patrol Boat";
            case submarine: return "Sumbarine";
            case battleship: return "Battleship";
            case destroyer: return "Destroyer";
            case carrier: return "Carrier";
            default: return null;
        }
    }

    /**
     * One ship of each kind covers 2+3+3+4+5 = 17 cells.
     */
    public Integer size() {
        switch (this) {
            case patrolboat: return 2;
            case submarine: return 3;
            case battleship: return 3;
            case destroyer: return 4;
            case carrier: return 5;
            default: return null;

        }
    }

    public static ShipType getTypeUsingMod(Integer i) {

        // A negative i gives a negative remainder in Java, e.g. -1 % 5 is -1, which falls to
        // default and returns null; i must not be null.
        switch (i%NELEMENTS) {
            case 0: return ShipType.patrolboat;
            case 1: return ShipType.submarine;
            case 2: return ShipType.battleship;
            case 3: return ShipType.destroyer;
            case 4: return ShipType.carrier;
            default: return null;
        }
    }
}
