/*
 * Drives the turn loop through static methods over the shared state in GameElements. finishSetup
 * ends placement, disables board clicks and starts player one's turn. finishTurn checks both
 * boards for a fully sunk fleet, records results and hands the turn to the other player. Each turn
 * runs on a new TurnThread that calls the current player's takeTurn. update and end redraw the
 * containers and whichever board views exist, since a single-player game leaves one player's views
 * null.
 */
package battleship;

public class GameController {

    public static void finishSetup() {

        GameElements.SETUP = false;

        // Any board view may be null, because a single-player game nulls the computer's pair, so
        // each is checked before its listener is stopped.
        if (GameElements.P1GB != null) { GameElements.P1GB.stopMouseListener(); }
        if (GameElements.P1EGB != null) { GameElements.P1EGB.stopMouseListener(); }
        if (GameElements.P2GB != null) { GameElements.P2GB.stopMouseListener(); }
        if (GameElements.P2EGB != null) { GameElements.P2EGB.stopMouseListener(); }

        // Player one always moves first; in a single-player game, who is player one was picked at
        // random.
        GameElements.CURRENTPLAYER = GameElements.P1;
        GameElements.C1.update();
        if (GameElements.C2 != null) GameElements.C2.update();

        // takeTurn runs on its own thread rather than the caller's.
        TurnThread t = new TurnThread();
        t.start();
    }

    public static void finishTurn() {

        // P1B is player one's own board, so all of its ships sunk means player one lost; with the
        // default rules that is 5 sunk ships.
        if (GameElements.P1B.getSunk() == Rules.getnShips()) {
            GameElements.P1LASTRESULT = Result.LOST;
            GameElements.P2LASTRESULT = Result.WON;

            // Stops clicks on the winner's view of the loser's board.
            if (GameElements.P2EGB != null) { GameElements.P2EGB.stopMouseListener(); }

            end();
            return;
        } else if (GameElements.P2B.getSunk() == Rules.getnShips()) {
            GameElements.P1LASTRESULT = Result.WON;
            GameElements.P2LASTRESULT = Result.LOST;

            if (GameElements.P1EGB != null) { GameElements.P1EGB.stopMouseListener(); }

            end();
            return;
        }

        // LASTRESULT holds the outcome of the turn just played and is copied into the mover's slot
        // before the turn passes.
        if (GameElements.CURRENTPLAYER == GameElements.P1) {
            GameElements.P1LASTRESULT = GameElements.LASTRESULT;
            GameElements.CURRENTPLAYER = GameElements.P2;
            update();
            TurnThread t = new TurnThread();
            t.start();

        } else {
            GameElements.P2LASTRESULT = GameElements.LASTRESULT;
            GameElements.CURRENTPLAYER = GameElements.P1;
            update();
            TurnThread t = new TurnThread();
            t.start();
    }

}

    public static void update() {

        GameElements.C1.update();
        if (GameElements.C2 != null) GameElements.C2.update();
        if (GameElements.P1GB != null) GameElements.P1GB.update(GameElements.P1);
        // Enemy views are redrawn and then disabled, so they accept clicks only after the next
        // Human.takeTurn turns their listener back on.
        if (GameElements.P1EGB != null) { GameElements.P1EGB.update(GameElements.P2); GameElements.P1EGB.stopMouseListener(); }
        if (GameElements.P2GB != null) GameElements.P2GB.update(GameElements.P2);
        if (GameElements.P2EGB != null) { GameElements.P2EGB.update(GameElements.P1); GameElements.P2EGB.stopMouseListener(); }

    }

    public static void end() {
        GameElements.C1.update();
        if (GameElements.C2 != null) GameElements.C2.update();

        if (GameElements.P1GB != null) GameElements.P1GB.update(GameElements.P1);
        if (GameElements.P1EGB != null) GameElements.P1EGB.update(GameElements.P1);
        if (GameElements.P2GB != null) GameElements.P2GB.update(GameElements.P2);
        if (GameElements.P2EGB != null) GameElements.P2EGB.update(GameElements.P2);
    }

    /**
     * Reads CURRENTPLAYER when run executes, not when the thread is created.
     */
    private static class TurnThread extends Thread {

        public void run() {

            GameElements.CURRENTPLAYER.takeTurn();

        }

    }
}
