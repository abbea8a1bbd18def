/*
 * Base type for the two kinds of player. It holds the player's own board, the opponent's board and
 * the GUI view of each, and subclasses supply setupBoard and takeTurn.
 */
package battleship;

public abstract class Player {

    protected PlayerType type;
    protected Board myboard;
    protected Board otherboard;
    protected GUIBoard mygboard;
    protected GUIBoard othergboard;

    public PlayerType getType() {
        return type;
    }

    public void setType(PlayerType type) {
        this.type = type;
    }

    public Board getBoard() {
        return myboard;
    }

    public void setBoard(Board myboard) {
        this.myboard = myboard;
    }

    public Board getOtherboard() {
        return otherboard;
    }

    public void setOtherboard(Board otherboard) {
        this.otherboard = otherboard;
    }

    public GUIBoard getgboard() {
        return this.mygboard;
    }

    /**
     * Also links the view to the model board, so setBoard must be called first or myboard is null
     * here.
     */
    public void setgboard(GUIBoard mygboard) {
        this.mygboard = mygboard;

        this.myboard.setGUI(mygboard);
    }

    public GUIBoard getOthergboard() {
        return this.othergboard;
    }

    /**
     * Links the view to otherboard as well, so setOtherboard must be called first.
     */
    public void setOthergboard(GUIBoard othergboard) {
        this.othergboard = othergboard;

        this.otherboard.setGUI(othergboard);
    }

    public abstract void takeTurn();

    public abstract void setupBoard();

}
