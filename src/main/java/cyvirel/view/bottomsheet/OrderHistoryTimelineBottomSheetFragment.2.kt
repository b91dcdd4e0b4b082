package cyvirel.view.bottomsheet
