package cyvirel.view.model.model.remote.response

/** A city of the paged city list: the city model of this package. */
typealias CityData = City
