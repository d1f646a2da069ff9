package com.ralberix.game.ant.entities;

final class SpawnSequenceStageOne implements Runnable {
	final SpawnSequence sequence;

	SpawnSequenceStageOne(SpawnSequence sequence) {
		this.sequence = sequence;
	}

	@Override
	public final void run() {
		for (Ant ant : sequence.manager.ants) {
			// Only ants with hitState 0 are sped up; others keep their speed.
			if (ant.hitState == 0) {
				ant.speed = 19;
			}
		}

		sequence.manager.timeline.schedule(new SpawnSequenceStageTwo(this), 15.0f);

	}

}
