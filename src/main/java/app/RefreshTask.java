package app;

import java.util.TimerTask;

final class RefreshTask extends TimerTask {
  private   GameCanvas scoreBoard;

	 public RefreshTask(GameCanvas scoreBoard) {
		  this.scoreBoard=scoreBoard;
	 }

	 /**
	  * Game-step updates run only during active play. The timer hook and the repaint run on every
	  * tick.
	  */
	 public final void run() {
		 this.scoreBoard.onTimerTick();
	 
		 if(!GameCanvas.levelComplete && !GameCanvas.menuOpen && !GameCanvas.gameOver) {
		 
			if(LevelLoader.bonusActive) {
				this.scoreBoard.updateBlinks();
			 }
			 if(LevelLoader.hardActive ) {
				 this.scoreBoard.updateProjectiles();
			 }
			 this.scoreBoard.removeCollidedEnemies();
			 this.scoreBoard.checkWin();

		
	   }
		 this.scoreBoard.repaint();
	 }
}
