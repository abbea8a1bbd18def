package battleship;

/********************
 *Basic enum for a cell status for a cell on the board
 ********************
 */
public enum CellStatus 
{
	/**
	 * Set by Cell.check whether or not a ship is in the cell.
	 */
	CHECKED, //Cell has been hit already
	UNCHECKED; //Cell has not been hit yet
}
