package jp.zallera.library;

import android.content.DialogInterface;

class NativeSupportClosure11x1x3 implements Runnable {
	final DialogInterface.OnClickListener listener;
     NativeSupportClosure11x1x3(final DialogInterface.OnClickListener o) {
		this.listener = o;
	}
	@Override
      public void run() {

		NativeSupport.onSnsResultTxt();

	}
  }
