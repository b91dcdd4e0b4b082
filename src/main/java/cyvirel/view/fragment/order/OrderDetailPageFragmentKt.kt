package cyvirel.view.fragment.order
