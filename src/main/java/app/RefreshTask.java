/*
 * Timer task driving GameCanvas: each run calls onTimerTick, runs the bonus, hard-mode, enemy and
 * win updates only while no level-complete, menu or game-over flag is set, then repaints.
 */
package app;

import java.util.TimerTask;

final class RefreshTask extends TimerTask {
  private   GameCanvas game;

	 public RefreshTask(GameCanvas game) {
		  this.game=game;
	 }

	 public final void run() {
		 this.game.onTimerTick();
	 
		 if(!GameCanvas.levelComplete && !GameCanvas.menuOpen && !GameCanvas.gameOver) {
		 
			if(LevelLoader.bonusActive) {
				this.game.updateBlinks();
			 }
			 if(LevelLoader.hardActive ) {
				 this.game.updateProjectiles();
			 }
			 this.game.removeCollidedEnemies();
			 this.game.checkWin();

		
	   }
		 this.game.repaint();
	 }
}
