/*
 * Outcome of a shot or of the whole game. toString gives lowercase phrases that read after a
 * subject, e.g. "missed" or "sunk a ship".
 */
package battleship;

public enum Result {

    MISS,
    HIT,
    SUNK,
    WON,
    LOST;

    @Override
    public String toString() {
        switch (this) {
            case MISS: return "missed";
            case HIT: return "hit a ship";
            case SUNK: return "sunk a ship";
            case WON: return "won";
            case LOST: return "lost";
            default: return null;
        }
    }

}
