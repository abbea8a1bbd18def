/*
 * Plays a whole game between two computer players, started from the menu, and checks the end
 * state. The loser has all five ships sunk and the winner fewer. The two result fields mirror each
 * other, and the window shows the label for player one's outcome.
 */
package battleship;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class AIGameTest {

    @Test
    void twoComputersPlayToAWinnerInTheWindow() throws Exception {
        TestWindow.start("AI Game");

        // One second a turn and at most 200 shots between them.
        TestWindow.waitUntil("one side has won", 300, () -> GameElements.P1LASTRESULT == Result.WON
                || GameElements.P1LASTRESULT == Result.LOST);

        // Only player one's result is polled, so player two's is checked below against its mirror
        // value.
        boolean p1Won = GameElements.P1LASTRESULT == Result.WON;
        Board loser = p1Won ? GameElements.P2B : GameElements.P1B;
        Board winner = p1Won ? GameElements.P1B : GameElements.P2B;
        assertEquals(5, loser.getSunk());
        assertTrue(winner.getSunk() < 5);
        assertEquals(p1Won ? Result.LOST : Result.WON, GameElements.P2LASTRESULT);
        List<String> labels = TestWindow.labels(GameElements.WINDOW);
        assertTrue(labels.contains(p1Won ? "  You have won" : "  You have lost"), labels::toString);
    }
}
