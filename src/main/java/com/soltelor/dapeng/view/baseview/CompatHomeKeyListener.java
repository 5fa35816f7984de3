package com.soltelor.dapeng.view.baseview;

/**
 * Records a Home-key press by setting homeKeyPressed on its CompatHomeKeyFragment.
 */
final class CompatHomeKeyListener implements HomeKeyListener {
	private final CompatHomeKeyFragment fragment;

	CompatHomeKeyListener(CompatHomeKeyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onHomeKeyPressed() {
		fragment.homeKeyPressed = true;
	}
}
