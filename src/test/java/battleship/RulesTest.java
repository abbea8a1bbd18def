/*
 * Checks the board rules without a window, on the Board field, which JUnit creates afresh for each
 * test. The rules covered are placement bounds and spacing, miss, hit and sink results, the
 * five-ship limit, and the computer's random layout. The place helper builds a new Ship of the
 * given type anchored at (x, y) and returns whether it was accepted.
 */
package battleship;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class RulesTest {

    private final Board board = new Board(new Human());

    private boolean place(ShipType type, int x, int y, Orientation o) {
        return new Ship(type).placeShip(board, board.getCell(x, y), o);
    }

    @Test
    void placementIsRefusedOffTheBoardAndBesideAShipButNotDiagonally() {
        // A carrier is five cells long, and horizontally it extends toward lower x. From x 3 it
        // would need x 3 down to -1, so it is refused and the next-ship index stays 0.
        assertFalse(place(ShipType.carrier, 3, 5, Orientation.HORIZONTAL));
        assertEquals(0, board.getNextShip());

        assertTrue(place(ShipType.submarine, 5, 5, Orientation.HORIZONTAL)); // (3..5, 5)
        // The last cell of the destroyer, (3,6) below (3,5), touches the submarine.
        assertFalse(place(ShipType.destroyer, 3, 9, Orientation.VERTICAL));
        assertFalse(board.getCell(3, 9).isOccupied());
        assertFalse(place(ShipType.patrolboat, 7, 5, Orientation.HORIZONTAL)); // (6,5) beside (5,5)
        assertEquals(1, board.getNextShip());

        // Diagonal contact is allowed: the vertical boat covers (6,4) and (6,3), and neither
        // shares an edge with the submarine.
        assertTrue(place(ShipType.patrolboat, 6, 4, Orientation.VERTICAL)); // (6,4) is diagonal to (5,5)
    }

    @Test
    void aShipIsHitThenSunkAndMissesLeaveItAlone() {
        assertTrue(place(ShipType.patrolboat, 0, 1, Orientation.VERTICAL));
        // Anchored vertically at (0,1), the boat covers (0,1) and (0,0), so either cell gives the
        // same ship.
        Ship ship = board.getCell(0, 0).getOShip();

        assertEquals(Result.MISS, board.getCell(5, 5).check());
        assertEquals(Result.HIT, board.getCell(0, 1).check());
        assertEquals(ShipStatus.DAMAGED, ship.getStatus());
        assertEquals(0, board.getSunk());
        assertEquals(Result.SUNK, board.getCell(0, 0).check());
        assertEquals(ShipStatus.SUNK, ship.getStatus());
        assertEquals(1, board.getSunk());
    }

    @Test
    void theBoardIsFullAfterFiveShipsAndTakesNoSixth() {
        for (int i = 0; i < 5; i++) {
            assertFalse(board.isFull());
            // Types come in getTypeUsingMod order, one per even column, each anchored on the
            // bottom row so that no two touch.
            assertTrue(place(ShipType.getTypeUsingMod(i), 2 * i, 9, Orientation.VERTICAL));
        }
        assertTrue(board.isFull());

        assertFalse(place(ShipType.patrolboat, 9, 0, Orientation.HORIZONTAL));
        assertFalse(board.getCell(9, 0).isOccupied());
        assertEquals(5, board.getNextShip());
    }

    @Test
    void theComputerPlacesFiveShipsAtRandomWithNoTwoTouching() {
        AI ai = new AI();
        ai.setBoard(board);
        ai.setupBoard();

        assertTrue(board.isFull());
        // The sorted sizes 2, 3, 3, 4, 5 sum to the 17 occupied cells counted below.
        int[] lengths = Arrays.stream(board.getShips()).mapToInt(Ship::getSize).sorted().toArray();
        assertArrayEquals(new int[] {2, 3, 3, 4, 5}, lengths);
        int occupied = 0;
        boolean[][] layout = new boolean[10][10];
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++) {
                Cell cell = board.getCell(x, y);
                if (!cell.isOccupied())
                    continue;
                occupied++;
                layout[x][y] = true;
                // Looking only at the right and lower neighbours covers every adjacent pair once.
                // Any two touching occupied cells must belong to the same ship.
                if (x + 1 < 10 && board.getCell(x + 1, y).isOccupied())
                    assertEquals(cell.getOShip(), board.getCell(x + 1, y).getOShip());
                if (y + 1 < 10 && board.getCell(x, y + 1).isOccupied())
                    assertEquals(cell.getOShip(), board.getCell(x, y + 1).getOShip());
            }
        assertEquals(17, occupied);

        // A second board laid out by the same AI must differ in at least one cell from the first
        // layout.
        Board other = new Board(ai);
        ai.setBoard(other);
        ai.setupBoard();
        boolean same = true;
        for (int x = 0; x < 10; x++)
            for (int y = 0; y < 10; y++)
                same &= layout[x][y] == other.getCell(x, y).isOccupied();
        assertFalse(same, "a second setup lays the ships out again at random");
    }
}
