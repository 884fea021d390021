// Stand-in for WorkManager's Operation (androidx.work:work-runtime, not in this build): the states
// an enqueued operation goes through. Only the states are here; nothing in the app asks an
// operation for its state or result through this interface.
package androidx.work;

public interface Operation {

    State.SUCCESS SUCCESS = new State.SUCCESS();

    State.IN_PROGRESS IN_PROGRESS = new State.IN_PROGRESS();

    abstract class State {

        State() {
        }

        public static final class SUCCESS extends State {
            private SUCCESS() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class IN_PROGRESS extends State {
            private IN_PROGRESS() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class FAILURE extends State {
            private final Throwable throwable;

            public FAILURE(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }

            @Override
            public String toString() {
                return "FAILURE (" + throwable.getMessage() + ")";
            }
        }
    }
}
