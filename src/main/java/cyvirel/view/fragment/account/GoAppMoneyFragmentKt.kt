package cyvirel.view.fragment.account
