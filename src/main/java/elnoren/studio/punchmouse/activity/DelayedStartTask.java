package elnoren.studio.punchmouse.activity;

class DelayedStartTask implements Runnable {
	final GameMessageHandler page;
	DelayedStartTask(GameMessageHandler gameMessageHandler) {
		this.page = gameMessageHandler;
	}
	@Override
	public void run() {
		// Goes through the handler to its activity to hide the new-score icon.
		page.page.hideNewScoreIcon();
	}
}
