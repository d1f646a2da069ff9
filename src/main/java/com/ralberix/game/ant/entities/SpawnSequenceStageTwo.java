package com.ralberix.game.ant.entities;

final class SpawnSequenceStageTwo implements Runnable {
	private SpawnSequenceStageOne stageOne;

	SpawnSequenceStageTwo(SpawnSequenceStageOne stageOne) {
		this.stageOne = stageOne;
	}

	@Override
	public final void run() {
		// Runs 15 after stage one, with the same hitState 0 filter.
		for (Ant ant : stageOne.sequence.manager.ants) {
			if (ant.hitState == 0) {
				// Sets back the speed that stage one changed to 19.
				ant.speed = 10;
			}
		}

		// restart the whole sequence
		stageOne.sequence.manager.timeline.schedule(stageOne.sequence, 21.0f);

	}

}
