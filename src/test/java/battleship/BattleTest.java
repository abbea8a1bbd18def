/*
 * Plays a single-player battle against the computer through the window. The human's five ships are
 * placed by clicks, then one miss and a shot at every enemy ship cell are fired on the enemy grid.
 * Before each shot, fire waits until the turn is back with the human and the enemy cells have
 * listeners again, so no click lands during the computer's move.
 */
package battleship;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BattleTest {

    private Human human;
    private GUIBoard enemy;

    @Test
    void theComputerAnswersEachShotAndSinkingEveryEnemyShipWins() throws Exception {
        TestWindow.start("Single Player Game");
        human = TestWindow.human();
        enemy = human.getOthergboard();
        // Left clicks on the bottom row, every second column, place all five ships in the default
        // vertical orientation, spaced so that none touch.
        for (int column = 0; column < 10; column += 2)
            TestWindow.click(human.getgboard().cells[column][9], MouseEvent.BUTTON1);

        // The enemy board is read directly: every occupied cell becomes a target, and the last
        // empty cell seen becomes the one miss.
        List<Cell> shipCells = new ArrayList<>();
        Cell water = null;
        for (Cell[] row : human.getOtherboard().getCells())
            for (Cell cell : row)
                if (cell.isOccupied())
                    shipCells.add(cell);
                else
                    water = cell;

        fire(water);
        long fired = System.currentTimeMillis();
        assertEquals(Color.decode("#81BEF7"), gui(water).getBackground());
        assertTrue(GameElements.CURRENTPLAYER != human);
        waitForMyTurn();
        assertTrue(System.currentTimeMillis() - fired >= 900, "the computer pauses about a second");
        assertTrue(TestWindow.labels(GameElements.WINDOW).stream().anyMatch(t -> t.startsWith("  The enemy has ")
                && !t.endsWith("not attacked")));
        // As player two, the human also took the computer's opening shot, so two own cells are
        // checked instead of one.
        assertEquals(human == GameElements.P1 ? 1 : 2,
                TestWindow.count(human.getBoard(), cell -> cell.getStatus() == CellStatus.CHECKED));

        // A cell already fired at takes no shot and keeps the turn.
        fire(water);
        assertSame(human, GameElements.CURRENTPLAYER);

        for (Cell cell : shipCells) {
            fire(cell);
            assertEquals(Color.red, gui(cell).getBackground());
        }

        List<String> labels = TestWindow.labels(GameElements.WINDOW);
        assertTrue(labels.contains("  You have won"), labels::toString);
        assertTrue(labels.contains("  The enemy has lost"), labels::toString);
        assertTrue(labels.contains("Ships Left: 0"), labels::toString);
        // Once the game is won, the enemy cells lose their mouse listeners and no further shot can
        // be fired.
        assertEquals(0, gui(water).getMouseListeners().length);
    }

    private void waitForMyTurn() throws InterruptedException {
        TestWindow.waitUntil("the computer has answered", 10,
                () -> GameElements.CURRENTPLAYER == human && enemy.cells[0][0].getMouseListeners().length > 0);
    }

    private void fire(Cell cell) throws Exception {
        waitForMyTurn();
        TestWindow.click(gui(cell), MouseEvent.BUTTON1);
    }

    private GUICell gui(Cell cell) {
        return enemy.cells[cell.getX()][cell.getY()];
    }
}
