package cyvirel.view.fragment
