/*
 * Models one ship. Its type fixes its length, and an array holds one status per section. placeShip
 * checks a run of cells going toward lower coordinates from the chosen cell, registers the ship
 * with the board and occupies each cell with its section index. preview runs the same checks but
 * only returns the positions. hit marks a section, and once every section is hit it marks the ship
 * sunk and notifies the board set by placeShip.
 */
package battleship;

import java.util.Arrays;

public class Ship {

    private ShipType type;
    private SectionStatus[] sections;
    private ShipStatus status;
    private Board board = null;

    /**
     * constructor
     */
    public Ship(ShipType type) {

        this.type = type;

        // One entry per section; index 0 is the chosen cell when the ship is placed.
        this.sections = new SectionStatus[type.size()];

        Arrays.fill(this.sections, SectionStatus.OKAY);

        this.status = ShipStatus.OKAY;

    }

    public SectionStatus[] getSections() {
        return sections;
    }

    public void setSections(SectionStatus[] sections) {
        this.sections = sections;
    }

    public Board getBoard() {
        return board;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    public ShipType getType() {
        return type;
    }

    public ShipStatus getStatus() {
        return this.status;
    }

    public Integer getSize() {
        return this.type.size();
    }

    public Result hit(Integer section) {

        // section must lie in 0 to size-1. Hitting a section that is already hit is allowed and
        // just recomputes the status.
        this.sections[section] = SectionStatus.HIT;

        // Any remaining OKAY section makes this a hit; e.g. a patrol boat with sections [HIT,
        // OKAY] returns HIT and becomes DAMAGED.
        for(int i = 0; i < this.type.size(); i++) {
            if (this.sections[i] == SectionStatus.OKAY) {
                this.status = ShipStatus.DAMAGED;
                return Result.HIT;
            }
        }

        this.status = ShipStatus.SUNK;
        // Needs the board set by placeShip; with no board this throws NullPointerException.
        this.board.shipSunk();
        return Result.SUNK;

    }

    public Boolean placeShip(Board board, Cell cell, Orientation o) {

        Integer cellX = cell.getPosition().x;
        Integer cellY = cell.getPosition().y;
        Cell thisCell;

        Cell[] cells = new Cell[type.size()];




        // The ship extends from the chosen cell toward lower x when horizontal, or toward lower y
        // when vertical.
        if (o == Orientation.HORIZONTAL) {

            // Rejects runs that would begin before column 0, e.g. a size-3 ship at x=1 gives
            // 1-2=-1.
            if (cellX - (this.type.size()-1) < 0) return false;

            for (int i = 0; i < this.type.size(); i++) {
                thisCell = board.getCell(cellX-i, cellY);
                // Stops at the first cell that cannot be occupied. Nothing has been changed yet,
                // so returning false leaves the board as it was.
                if (!thisCell.isOccupiable()) return false;
                cells[i] = thisCell;
            }
        } else if (o == Orientation.VERTICAL) {

            if (cellY - (this.type.size()-1) < 0) return false;

            for (int i = 0; i < this.type.size(); i++) {
                thisCell = board.getCell(cellX, cellY-i);
                if (!thisCell.isOccupiable()) return false;
                cells[i] = thisCell;
            }
        }

        // The ship is added only after all its cells pass the checks, and only if the board
        // accepts it, so a rejected placement occupies no cell.
        if (!board.addShip(this)) return false;

        this.board = board;

        for (int i = 0; i < this.type.size(); i++) {
            cells[i].occupy(this, i);
        }

        return true;
    }

    /**
     * Same bounds and cell checks as placeShip, but it changes nothing; returns null when a check
     * fails.
     */
    public Position[] preview(Board board, Cell cell, Orientation o) {

        Integer cellX = cell.getPosition().x;
        Integer cellY = cell.getPosition().y;
        Cell thisCell;

        Position[] positions = new Position[type.size()];



        if (o == Orientation.HORIZONTAL) {

            if (cellX - (this.type.size()-1) < 0) return null;

            for (int i = 0; i < this.type.size(); i++) {
                thisCell = board.getCell(cellX-i, cellY);
                if (!thisCell.isOccupiable()) return null;
                positions[i] = thisCell.getPosition();
            }
            return positions;

        } else if (o == Orientation.VERTICAL) {

            if (cellY - (this.type.size()-1) < 0) return null;

            for (int i = 0; i < this.type.size(); i++) {
                thisCell = board.getCell(cellX, cellY-i);
                if (!thisCell.isOccupiable()) return null;
                positions[i] = thisCell.getPosition();
            }
            return positions;

        }

        return positions;
    }

}
