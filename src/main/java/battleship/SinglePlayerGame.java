/*
 * Sets up a human-versus-computer game. It creates both players and their boards, links each
 * player to its own and the opponent's board, picks player one at random and fills the matching
 * GameElements slots. Only the human gets on-screen board views, so the computer's pair of view
 * slots is set to null. It then adds a container for the human to the shared window, enters setup
 * mode and asks both players to set up, the computer first.
 */
package battleship;

import java.awt.BorderLayout;
import java.util.Random;

public class SinglePlayerGame {

    private Human human;
    private AI ai;
    private GUIContainer gc;

    /**
     * Field initializers run before the constructor body, so this reuses the shared window if one
     * exists and otherwise makes a new frame.
     */
    private GUIFrame f = GameElements.WINDOW == null
            ? new GUIFrame("SinglePlayerGame")
            : GameElements.WINDOW;

    private Random random = new Random();

    public SinglePlayerGame() {

        human = new Human();
        ai = new AI();

        Board humanBoard = new Board(human);
        Board aiBoard = new Board(human);

        human.setBoard(humanBoard);
        human.setOtherboard(aiBoard);

        ai.setBoard(aiBoard);
        ai.setOtherboard(humanBoard);

        // nextInt(2) yields 0 or 1 with equal chance, so the human is player one about half the
        // time.
        if (random.nextInt(2) == 0) {
            GameElements.P1 = human;
            GameElements.P2 = ai;

            GameElements.P1B = humanBoard;
            GameElements.P2B = aiBoard;

            GameElements.P1GB = new GUIBoard(humanBoard, human);
            GameElements.P1EGB = new GUIBoard(aiBoard, human);

            // These are static fields, so nulling them clears any views left over from an earlier
            // game.
            GameElements.P2GB = null;
            GameElements.P2EGB = null;

            // Must follow setBoard and setOtherboard, since these setters link each view to the
            // board set there.
            human.setgboard(GameElements.P1GB);
            human.setOthergboard(GameElements.P1EGB);


        } else {
            GameElements.P2 = human;
            GameElements.P1 = ai;

            GameElements.P2B = humanBoard;
            GameElements.P1B = aiBoard;

            GameElements.P2GB = new GUIBoard(humanBoard, human);
            GameElements.P2EGB = new GUIBoard(aiBoard, human);

            GameElements.P1GB = null;
            GameElements.P1EGB = null;

            human.setgboard(GameElements.P2GB);
            human.setOthergboard(GameElements.P2EGB);

        }

        gc = new GUIContainer(human);

        GameElements.C1 = gc;

        f.getContentPane().add(gc, BorderLayout.CENTER);

        GameElements.WINDOW = f;

        f.setVisible(true);

        // Set before the setupBoard calls, so it is already true while players place their ships.
        GameElements.SETUP = true;

        ai.setupBoard();
        human.setupBoard();

    }

}
