/*
 * A player driven by mouse input: setup enables clicks on its own board, and a turn enables clicks
 * on the opponent's board.
 */
package battleship;

public class Human extends Player{

    public void setupBoard() {
        myboard.getGUI().startMouseListener();
    }

    public void takeTurn() {
        otherboard.getGUI().startMouseListener();
    }

}
