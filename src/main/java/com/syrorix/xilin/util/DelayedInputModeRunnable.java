/*
 * The delayed step queued by setSoftInputModeThen: it runs the optional next task, then sets the
 * panel's window back to mode 19.
 */
package com.syrorix.xilin.util;

//执行下一步任务后把软键盘模式恢复为19
class DelayedInputModeRunnable implements Runnable {
    final ChatInputPanel panel;
    final Runnable next;

    DelayedInputModeRunnable(ChatInputPanel panel, Runnable runnable) {
        this.panel = panel;
        this.next = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        Runnable runnable = this.next;
        if (runnable != null) {
            runnable.run();
        }
        // This runs even when next is null, so the mode is restored after every switch.
        this.panel.window.setSoftInputMode(19);
    }
}
