package unnamed

/** A task of the update screen as its runTask takes it: a suspend block without arguments. */
interface SuspendCall : suspend () -> Unit
