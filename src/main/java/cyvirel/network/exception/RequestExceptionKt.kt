package cyvirel.network.exception
