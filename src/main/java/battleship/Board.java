/*
 * Holds one player's grid of Cells, indexed [x][y], together with the array of ships placed on it
 * and a count of sunk ships. The constructor creates each Cell with a reference back to this
 * board. addShip fills the ship array in order. When the last slot is filled, full becomes true,
 * and setup loops use isFull to know when to stop.
 */
package battleship;

/**********************************
 *Contains data for a player's board + GUI
 **********************************
 */
public class Board
{
	/**
	 * Size and ship count are read from Rules once, when the board is built, so a later change in
	 * Rules does not resize an existing board.
	 */
	private final Integer size = Rules.getSize();
	private final Integer nShips = Rules.getnShips();
	private Cell[][] cells; //Set in [x][y] format
	private Ship[] ships; //Ships placed on the board
	private Integer sunk = 0; //Number of ships sunk
	private Integer nextShip = 0;
	private Boolean full = false;
	private GUIBoard GUI;
	private Player owner;
	
	public Board(Player owner)
	{
		this.owner = owner;
		
		// Each cell gets Position(i, ii), so the first index is x and the second is y, and
		// getCell(x, y) depends on that.
		cells = new Cell[size][size];
		for(int i = 0; i<size; i++)
			for(int ii = 0; ii<size; ii++)
			{
				Position p = new Position(i, ii);
				cells[i][ii] = new Cell(this, p);
			}
		ships = new Ship[nShips];
	}
	
	////////////////////////////////////GETTERS & SETTERS/////////////////////////////////////

	public Integer getSize() 
	{
		return size;
	}

	public Cell[][] getCells() 
	{
		return cells;
	}

	public void setCells(Cell[][] cells) 
	{
		this.cells = cells;
	}

	public Integer getSunk()
	{
		return sunk;
	}

	public void setSunk(Integer sunk) 
	{
		this.sunk = sunk;
	}

	public Ship[] getShips()
	{
		return ships;
	}

	public void setShips(Ship[] ships) 
	{
		this.ships = ships;
	}

	public Integer getNextShip()
	{
		return nextShip;
	}

	public void setNextShip(Integer nextShip) 
	{
		this.nextShip = nextShip;
	}
	
	public Boolean isFull()
	{
		return this.full;
	}
	
	public void shipSunk()
	{
		this.sunk++;
	}

	public Player getOwner() 
	{
		return owner;
	}

	public void setOwner(Player owner) 
	{
		this.owner = owner;
	}
	
	/**
	 * There is no bounds check, so an x or y outside 0 to size-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Cell getCell(Integer x, Integer y) 
	{
		return cells[x][y];
	}
	
	public Cell getCell(Position position) 
	{
		return cells[position.x][position.y];
	}
	
	public GUIBoard getGUI() {
		return GUI;
	}

	public void setGUI(GUIBoard gUI) {
		GUI = gUI;
	}

	////////////////////////////////////METHODS///////////////////////////////////////////

	public Boolean addShip(Ship ship) {
		if(full)
			return false;
		
		// nextShip is both the slot to write and the count added so far. With nShips of 5, the
		// fifth call writes ships[4], sets nextShip to 5 and sets full, after which every later
		// call returns false.
		ships[nextShip] = ship;
		nextShip++;
		
		if(nextShip >= nShips)
			full = true;
		
		return true;
	}
	
}
