package battleship;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**************************************
 *BASIC AI SYSTEM
 *Randomly places ships + fires at random cells until it hits, then tracks down the ship
 **************************************
 */

public class AI extends Player
{
	/**
	 * Milliseconds takeTurn waits before firing, on whatever thread calls it.
	 */
	private final int SLEEPTIME = 1000;
	
	private Cell firstHit = null;
	private Cell lastHit = null;
	private Cell nextCell = null;
	/**
	 * True while no ship is being hunted; set false on the first hit of a ship and back to true
	 * when it sinks.
	 */
	private Boolean sunk = true;
	private Integer direction = null; //0 = y+1; 1 = x+1; 2 = y-1; 3 = x-1; null = pick a random direction
	private List<Cell> uncheckedCells = null;
	private List<Cell> recentHits = new ArrayList<>();
	private Random random = new Random();
	
	public AI()
	{

	}
	
	@Override
	public void setupBoard()
	{
		// i only advances when a placement succeeds, so ship types come in the same order whatever
		// attempts fail; the loop runs until the board holds nShips ships.
		Integer i = 0;
		while(!myboard.isFull())
		{
			Ship ship = new Ship(ShipType.getTypeUsingMod(i));
			Integer x = random.nextInt(Rules.getSize());
			Integer y = random.nextInt(Rules.getSize());
			Integer o = random.nextInt(2);
			Orientation orient;
			if(o == 0)
				orient = Orientation.HORIZONTAL;
			else
				orient = Orientation.VERTICAL;
			Cell cell = myboard.getCell(x, y);
			if(ship.placeShip(myboard, cell, orient))
				i++;
		}
	}
	
	@Override
	public void takeTurn()
	{
		try {
		    Thread.sleep(SLEEPTIME);
		} catch(InterruptedException ex) {
		    ex.printStackTrace();
		}
		
		//First time need to add unchecked cells to list
		if(uncheckedCells == null)
		{
			 // Filled from otherboard on the first turn, so otherboard must be set before takeTurn
			 // is first called.
			 uncheckedCells = new ArrayList<>();
			 for(int i = 0; i<Rules.getSize(); i++)
				 for(Cell cell : otherboard.getCells()[i])
					 uncheckedCells.add(cell);
		}
		
		Cell cell;
		if(nextCell == null)
			cell = uncheckedCells.get(random.nextInt(uncheckedCells.size())); //If no cells found around recents, get a random one
		else
			cell = nextCell; //Otherwise use found cell
		
		Result r = cell.check();
		GameElements.LASTRESULT = r;
		// Removal is by object, so this cell is never picked again, either at random or by
		// getNextCell.
		uncheckedCells.remove(cell);
		
		if(r != Result.MISS ) //If hit
		{
			if(r == Result.HIT) //If we know ship still around
			{
				if(firstHit == null) //If first hit
				{
					firstHit = cell;
					sunk = false;
				}
				
				lastHit = cell;
				recentHits.add(cell);
				
				if(direction == null) //If we just hit a ship or this is the first time ever in game
					direction = Math.abs(random.nextInt()) % 4; //Set a random direction
				
				// +1 turns to the next direction; +2 reverses it, e.g. 1 (x+1) becomes 3 (x-1), so
				// the search resumes on the far side of firstHit.
				while(!getNextCell(direction)) //Until we find a cell in that direction to check
				{
					if(lastHit == firstHit) //If we have no cells from the first in that direction
					{
						direction = (direction+1) % 4; //Change direction
					}
					else //If not at the first hit
					{
						direction = (direction+2) % 4; //Head back to base first
						lastHit = firstHit;
					}
				}
			}
			else //If we just sank a ship
			{
				recentHits.add(cell);
				// When ships can't touch, neighbours of every hit on the sunk ship leave the random
				// pool, so they are never fired at.
				if(Rules.shipsCantTouch())
					for(Cell c : recentHits)
						checkCellsAround(c);
				firstHit = null; lastHit = null; nextCell = null; direction = null; sunk = true; //Reset stored info
				recentHits = new ArrayList<>();
			}
		}
		else //If missed
		{
			// A miss while sunk is true leaves nextCell null, so the next shot is random.
			if(sunk == false) //If we missed while still hunting ship
			{
				if(lastHit == firstHit) //If still at the first hit
				{
					while(true)
					{
						direction = (direction+1) % 4; //Change direction
						if(getNextCell(direction)) //Try to get a cell that we haven't checked
							break; //Stop once one is found
					}
				} 
				else //If not at the first hit
				{
					direction = (direction+2) % 4; //Go back to the base
					lastHit = firstHit;
					while(!getNextCell(direction)) //If that side is off the board or checked, turn as above
						direction = (direction+1) % 4;
				}
			}
		}
		
		///////////////////////////////////////////////////////////////////////////////FINISH TURN////////////////////////////////////////////////////
		GameController.finishTurn();
	}
	
	/**
	 * Sets nextCell only on success; returns false for a direction outside 0..3, a cell off the
	 * board or a cell already fired at.
	 */
	private Boolean getNextCell(Integer direction) {
		Position position = lastHit.getPosition();
		Board board = lastHit.getBoard();		
		int x = position.x;
		int y = position.y;
		
		switch(direction) {
			case 0:
				y++;
				break;
			case 1:
				x++;
				break;
			case 2:
				y--;
				break;
			case 3:
				x--;
				break;
			default:
				return false;
		}
		
		if(x >= Rules.getSize() || x < 0 || y >= Rules.getSize() || y < 0)
			return false;
		if(!(uncheckedCells.contains(board.getCell(x, y)))) {
			return false;
		}
		
		nextCell = board.getCell(x, y);
		return true;
	}
	

	private void checkCellsAround(Cell cell) {
		Position p = cell.getPosition();
		Board b = cell.getBoard();
		
		int x = p.x;
		int y = p.y;
		
		if(x+1 < Rules.getSize())
			uncheckedCells.remove(b.getCell(x+1, y));
		if(x-1 >= 0)
			uncheckedCells.remove(b.getCell(x-1, y));
		if(y+1 < Rules.getSize())
			uncheckedCells.remove(b.getCell(x, y+1));
		if(y-1 >= 0)
			uncheckedCells.remove(b.getCell(x, y-1));
			
	}
}
