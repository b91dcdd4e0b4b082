/*
 * Wraps a Function0 and an integer id so the function can be handed to anything that accepts a
 * Runnable. The id is fixed at construction, and each call to run() uses it to choose which of
 * five static methods receives the function.
 */
package app.runnable;

import com.moengage.core.internal.utils.CoreUtils;

import cyvirel.ui.sequencelayout.SequenceLayout;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several deferred calls on a captured function, picked by classId.
 */
public final class FunctionRunnable implements Runnable {

    /**
     * Passed to the chosen target exactly as stored, with no cast, so any Function0, including
     * null, is accepted here.
     */
    public final Function0 function;
    public final int classId;

    /**
     * The id comes first in this constructor, while the sibling classes take it last, so check the
     * argument order when switching between them.
     */
    public FunctionRunnable(int classId, Function0 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final void run() {
        // Every branch takes the same Function0, so a wrong id causes no type error here but
        // silently calls a different target. Any id other than 0 to 3, such as 7 or -1, goes to
        // the default branch.
        switch (classId) {
            case 0:
                TouchHandler.runFunction(function);
                break;
            case 1:
                CoreUtils.$r8$lambda$_uFyQTfNzY43pPw4Z7vb8ajNcD8(function);
                break;
            case 2:
                SequenceLayout.$r8$lambda$vMX9GUTADWhWvD1tULlgAEncAcg(function);
                break;
            case 3:
                SequenceLayout.$r8$lambda$2s75yN32na1tXttdtKwJw8qvdJk(function);
                break;
            default:
                SequenceLayout.$r8$lambda$VJo1wcIWbnJtmpSrwhlwzhxzOEM(function);
                break;
        }
    }
}
