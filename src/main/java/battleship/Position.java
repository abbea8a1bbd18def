package battleship;

/**
 * Coordinates of a cell on a board, x for the column and y for the row; Cell changes them in
 * place.
 */
public class Position {

    public int x;
    public int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

}
