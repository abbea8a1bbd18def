/*
 * Represents one square of a Board. It records its position, whether a ship sits on it (with that
 * ship and section), whether a ship may still be placed there, and whether it has been fired at.
 * occupy is used during placement. When Rules.shipsCantTouch holds, occupy also marks the edge
 * neighbours as unplaceable. check is used when firing: it marks the cell CHECKED and passes any
 * hit on to the Ship, whose Result becomes the outcome of the shot.
 */
package battleship;

/***************
 * Data container to contain info on board cells
 **************
 */
public class Cell 
{
	private Board board;
	private Position position;
	/**
	 * occupiable and occupied differ. A cell can be unoccupiable without holding a ship when it
	 * borders one under the no-touching rule.
	 */
	private Boolean occupiable = true; //Is available
	private Boolean occupied = false; //Has a ship
	private CellStatus status = CellStatus.UNCHECKED; //Has been checked
	private Ship oShip = null;
	private Integer oShipSection = null;
	private GUICell GUI;
	
	public Cell(Board board, Position position)
	{
		this.board = board;
		this.position = position;
	}
	
	public Cell(Board board, Integer x, Integer y)
	{
		this.board = board;
		this.position = new Position(x, y);
	}
	
///////////////////////////////GETTERS & SETTERS//////////////////////////////////
	
	public Board getBoard() 
	{
		return board;
	}

	public void setBoard(Board board) 
	{
		this.board = board;
	}

	public Position getPosition() 
	{
		return position;
	}

	public void setPosition(Position position) 
	{
		this.position = position;
	}
	
	public Integer getX() 
	{
		return position.x;
	}

	/**
	 * This changes the Position object in place, so any other holder of the same Position sees the
	 * new x.
	 */
	public void setX(Integer x)
	{
		this.position.x = x;
	}

	public Integer getY() 
	{
		return position.y;
	}

	public void setY(Integer y)
	{
		this.position.y = y;
	}

	public CellStatus getStatus() 
	{
		return status;
	}

	public void setStatus(CellStatus status) 
	{
		this.status = status;
	}

	public Ship getOShip() 
	{
		return oShip;
	}

	public void setOShip(Ship oShip) 
	{
		this.oShip = oShip;
	}

	public Integer getOShipSection() 
	{
		return oShipSection;
	}

	public void setOShipSection(Integer oShipSection) 
	{
		this.oShipSection = oShipSection;
	}

	public GUICell getGUI()
	{
		return GUI;
	}

	public void setGUI(GUICell gUI) 
	{
		GUI = gUI;
	}
	
	public Boolean isOccupiable()
	{
		return occupiable;
	}

	public void setOccupiable(Boolean occupiable) 
	{
		this.occupiable = occupiable;
	}
	
	public Boolean isOccupied()
	{
		return occupied;
	}
	
/////////////////////////////////METHODS//////////////////////////////////////////
	
	public void occupy(Ship ship, Integer shipSection) 
	{
			this.occupiable = false;
			this.occupied = true;
			this.oShip = ship;
			this.oShipSection = shipSection;
			
			Integer size = board.getSize();
			Integer x = this.position.x;
			Integer y = this.position.y;
			
			// Only the four edge neighbours are blocked, not the diagonals. For example, a ship
			// cell at (0,0) blocks (1,0) and (0,1), and the bounds tests skip (-1,0) and (0,-1).
			if(Rules.shipsCantTouch())
			{
				if(x+1 < size)
					board.getCell(x+1, y).setOccupiable(false);
				if(y+1 < size)
					board.getCell(x, y+1).setOccupiable(false);
				if(x-1 >= 0)
					board.getCell(x-1, y).setOccupiable(false);
				if(y-1 >= 0)
					board.getCell(x, y-1).setOccupiable(false);
			}
	}

	public Result check()
	{
		// The status is set before the occupancy test, so misses are recorded too. GUICell reads
		// this status to refuse repeat clicks, and GUIBoard reads it to choose colours.
		this.status = CellStatus.CHECKED;
		if(occupied == true)
			return oShip.hit(oShipSection); //Pass the hit on to the ship
		else
			return Result.MISS; //Otherwise, no ship here, it MISSED.
	}
	
}
