/*
 * Runnable whose run calls sendProgressMessage on the AsyncOperation it was built with.
 */
package fr.pcsoft.wdjava.core.util;

class OuterRunnable implements Runnable {
    final AsyncOperation owner;

    OuterRunnable( AsyncOperation owner ) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.sendProgressMessage();
    }
}
