/*
 * Declares SeekbarChanges, an interface that has no members here.
 */
package cyvirel.view.fragment.obd.setting

interface SeekbarChanges
