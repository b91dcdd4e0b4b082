package cyvirel.view.adapterbinder
