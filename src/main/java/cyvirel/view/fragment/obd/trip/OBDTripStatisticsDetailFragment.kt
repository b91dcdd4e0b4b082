package cyvirel.view.fragment.obd.trip
