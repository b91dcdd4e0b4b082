package cyvirel.view.adapter.home
