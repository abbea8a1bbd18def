package battleship;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class PlacingTest {

    private GUIBoard board;

    @Test
    void clicksOnTheOwnBoardPlaceFiveShipsAndStartTheBattle() throws Exception {
        TestWindow.start("Single Player Game");
        board = TestWindow.human().getgboard();

        // Vertical by default: a patrol boat anchored at (9,1) would cover (9,1) and (9,0).
        TestWindow.hover(board.cells[9][1]);
        assertEquals(Color.gray, board.cells[9][0].getBackground());
        TestWindow.leave(board.cells[9][1]);
        assertEquals(Color.white, board.cells[9][0].getBackground());

        // At the top edge it would leave the board: no preview, and a click places nothing.
        TestWindow.hover(board.cells[9][0]);
        assertEquals(Color.white, board.cells[9][0].getBackground());
        place(9, 0);
        assertEquals(0, board.board.getNextShip());
        assertFalse(board.board.getCell(9, 0).isOccupied());

        // A right click turns the ship, and the preview is drawn again along x.
        TestWindow.hover(board.cells[9][0]);
        TestWindow.click(board.cells[9][0], MouseEvent.BUTTON3);
        assertEquals(Orientation.HORIZONTAL, GameElements.ORIENTATION);
        assertEquals(Color.gray, board.cells[8][0].getBackground());
        TestWindow.click(board.cells[9][0], MouseEvent.BUTTON1);
        TestWindow.leave(board.cells[9][0]);
        assertTrue(board.board.getCell(8, 0).isOccupied());
        assertEquals(Color.green, board.cells[9][0].getBackground());

        // Beside the patrol boat: refused, the board stays as it was.
        place(9, 1);
        assertEquals(1, board.board.getNextShip());
        assertFalse(board.board.getCell(9, 1).isOccupied());

        TestWindow.click(board.cells[0][9], MouseEvent.BUTTON3);
        for (int column = 0; column < 8; column += 2) {
            assertTrue(GameElements.SETUP);
            place(column, 9);
        }

        assertTrue(board.board.isFull());
        assertFalse(GameElements.SETUP);
        assertEquals(2 + 3 + 3 + 4 + 5, TestWindow.count(board.board, Cell::isOccupied));
        // Setup is over: clicks on the own board place nothing more.
        assertEquals(0, board.cells[0][0].getMouseListeners().length);
        assertEquals(GameElements.P1, GameElements.CURRENTPLAYER);
    }

    private void place(int x, int y) throws Exception {
        TestWindow.hover(board.cells[x][y]);
        TestWindow.click(board.cells[x][y], MouseEvent.BUTTON1);
        TestWindow.leave(board.cells[x][y]);
    }
}
