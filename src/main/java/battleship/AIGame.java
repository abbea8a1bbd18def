/*
 * Sets up a match between two AI players and shows it in a window. Each AI gets its own Board and
 * holds the other AI's Board as its target. The pair is stored in GameElements' static fields.
 * Only ai1's view is displayed. Both AIs then place their ships at random, and
 * GameController.finishSetup is called last.
 */
package battleship;

import java.util.Random;

/*******************************
 *Starts a game of AI against AI
 ********************************
 */
public class AIGame 
{
	Random random = new Random();
	AI ai1;
	AI ai2;
	private GUIContainer gc;
	GUIFrame f;
	
	public AIGame()
	{
		// Reuses the window already stored in GameElements.WINDOW, so a new match can replace an
		// old one in the same frame.
		f = (GameElements.WINDOW == null) ? new GUIFrame("AIGAME") : GameElements.WINDOW; //If window is empty, make, or use remaining window.
		
		ai1 = new AI();
		ai2 = new AI();
		Board aiBoard1 = new Board(ai1);
		Board aiBoard2 = new Board(ai2);
		ai1.setBoard(aiBoard1);
		ai1.setOtherboard(aiBoard2);
		ai2.setBoard(aiBoard2);
		ai2.setOtherboard(aiBoard1);
		
		GameElements.P1 = ai1; GameElements.P2 = ai2;
		GameElements.P1B = aiBoard1; GameElements.P2B = aiBoard2;
		// Each GUIBoard is built from one AI's own board, and the enemy GUI boards are left null.
		GameElements.P1GB = new GUIBoard(aiBoard1, ai1); GameElements.P1EGB = null;
		GameElements.P2GB = new GUIBoard(aiBoard2, ai2); GameElements.P2EGB = null;
		
		// Only ai1 is given GUI boards, so the container below shows ai1's board as friendly and
		// ai2's board as enemy.
		ai1.setgboard(GameElements.P1GB);
		ai1.setOthergboard(GameElements.P2GB);
		gc = new GUIContainer(ai1);
		GameElements.C1 = gc;
		f.add(gc);
		GameElements.WINDOW = f;
		f.setVisible(true);
		GameElements.SETUP = true;
		
		ai1.setupBoard();
		ai2.setupBoard();
		GameController.finishSetup();
	}
}
