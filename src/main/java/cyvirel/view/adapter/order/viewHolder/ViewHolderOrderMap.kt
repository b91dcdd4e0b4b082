/*
 * Shows an order's route on a Google map inside a list row. Once the map is ready and the order
 * enables it, onMapReady centres the camera and works out the garage and customer positions. When
 * flag is set and the order has driver data, it requests a driving route between them and draws it
 * with makeGarageAndUserDottedMap. The same branch starts a one-time Firebase read of the driver
 * record; driverLocationData then requests a fresh route and redraws through
 * makeGarageAndUserDottedMap or makeDriverRoadPolyMap. gMap, garageLatLng and userLatLng are
 * shared by these steps, so nothing is drawn until onMapReady has stored the map.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.extension.drawCurveOnMap
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderMapBinding
import cyvirel.retail.utils.Utils
import cyvirel.ui.drawmal.DirectionCallback
import cyvirel.ui.drawmal.GoogleDirection
import cyvirel.ui.drawmal.model.Direction
import cyvirel.ui.drawmal.util.DirectionConverter
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderOrderMap : View.OnClickListener,
    RecyclerView.ViewHolder, OnMapReadyCallback {

    /**
     * Only reached through onClick; the constructor does not attach this holder to any view.
     */
    private var clickListener: View.OnClickListener? = null
    /**
     * When false, onMapReady only centres the camera: no Firebase read and no route request
     * happen.
     */
    private var flag = false
    /**
     * Set only in onMapReady; while it is null, every drawing call on it is skipped by the safe
     * calls.
     */
    private var gMap: GoogleMap? = null
    /**
     * Both positions are filled in onMapReady and read later by driverLocationData; if either is
     * null there, nothing is redrawn.
     */
    internal var garageLatLng: LatLng? = null
    internal var userLatLng: LatLng? = null
    private lateinit var holderOrderMapBinding: HolderOrderMapBinding
    private var orderCommonInfo: OrderDetailCommonData? = null

    /**
     * Created at most once per holder by updateFireBaseData; being non-null is what stops a second
     * read.
     */
    private var firebaseDriverDatabase: DatabaseReference? = null

    // Before pickup the route runs from the garage to the customer; afterwards from the driver to the garage.
    private val driverLocationData = object : ValueEventListener {
        // A cancelled read is ignored, so the map keeps whatever onMapReady drew.
        override fun onCancelled(error: DatabaseError) {
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            try {
                if (dataSnapshot.hasChildren()) {
                    if (holderOrderMapBinding.root.context != null) {

                        val latitude =
                            (dataSnapshot.child("latitude").value ?: "0.0").toString()
                        val longitude =
                            (dataSnapshot.child("longitude").value ?: "0.0").toString()
                        // Only strictly positive coordinates pass: latitude 12.9 with longitude
                        // 77.6 goes on, while 0.0 or any negative value stops here.
                        if (latitude.isNotEmpty() && longitude.isNotEmpty() && latitude.toDouble() > 0.0 && longitude.toDouble() > 0.0) {
                            (garageLatLng)?.let { garage ->
                                userLatLng?.let { user ->

                                    val origin =
                                        if ((dataSnapshot.child("pickup_at").value
                                                ?: "").toString().isEmpty()
                                        ) garage else LatLng(
                                            latitude.toDouble(),
                                            longitude.toDouble()
                                        )
                                    // An empty or missing pickup_at picks the garage-to-customer
                                    // leg; any non-empty value picks driver-to-garage, so
                                    // destination is then the garage.
                                    val destination =
                                        if ((dataSnapshot.child("pickup_at").value
                                                ?: "").toString().isEmpty()
                                        ) user else garage
                                    GoogleDirection.withServerKey("")
                                        .from(origin)
                                        .to(destination)
                                        .transportMode("driving")
                                        .execute(object : DirectionCallback {
                                            override fun onDirectionSuccess(direction: Direction?) {
                                                // pickup_at is checked again here. Before pickup the
                                                // customer gets the user pin and the driver's
                                                // position the car pin. After pickup the garage is
                                                // passed as origin (workshop pin) and the driver as
                                                // destination (car pin), the reverse of the route's
                                                // own direction.
                                                if ((dataSnapshot.child("pickup_at").value
                                                        ?: "").toString().isEmpty()
                                                )
                                                    makeGarageAndUserDottedMap(
                                                        direction,
                                                        user,
                                                        LatLng(
                                                            latitude.toDouble(),
                                                            longitude.toDouble()
                                                        )
                                                    )
                                                else makeDriverRoadPolyMap(
                                                    direction,
                                                    destination, LatLng(
                                                        latitude.toDouble(),
                                                        longitude.toDouble()
                                                    )
                                                )

                                            }

                                            // A failed route request leaves the map unchanged.
                                            override fun onDirectionFailure(t: Throwable) {}
                                        })
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Only stores the binding, order data, flag and listener; nothing is drawn until onMapReady
     * runs.
     */
    constructor(
        holderOrderMapBinding: HolderOrderMapBinding,
        orderCommonInfo: OrderDetailCommonData,
        flag: Boolean,
        clickListener: View.OnClickListener? = null,
    ) : super(holderOrderMapBinding.root) {
        this.holderOrderMapBinding = holderOrderMapBinding
        this.orderCommonInfo = orderCommonInfo
        this.flag = flag
        this.clickListener = clickListener
    }


    override fun onMapReady(mMap: GoogleMap) {
        // With the map disabled gMap stays null, so later route callbacks draw nothing.
        if (this.orderCommonInfo?.orderResponse?.isMapEnable == true){
            this.gMap = mMap
            val mapBound = LatLngBounds(
                LatLng(7.2, 67.7), LatLng(36.5, 93.7)
            )
            // Starts at zoom 5 on the centre of a fixed bounds box, before any route is known.
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    mapBound.center,
                    5F
                )
            )
            if (flag && this.orderCommonInfo?.orderResponse?.driveData != null) {
                // The read starts before garageLatLng and userLatLng are assigned below; Firebase
                // delivers its result later, and if either position is still null then, nothing is
                // drawn.
                updateFireBaseData(
                    "${
                        this.orderCommonInfo?.orderResponse?.driveData?.userId ?: ""
                    }"
                )

                // Missing garage coordinates become 0.0; with no garageData at all, both positions
                // keep their earlier values.
                this.orderCommonInfo?.orderResponse?.garageData?.let {
                    garageLatLng = LatLng(
                        (it.latitude ?: "0.0").toDouble(),
                        (it.longitude ?: "0.0").toDouble()
                    )
                    // The customer position comes from the address only when both its latitude and
                    // longitude are non-empty; otherwise it comes from cityData, and is null when
                    // that is missing, which skips the route request below.
                    userLatLng =
                        if (!this.orderCommonInfo?.orderResponse?.addressData?.latitude.isNullOrEmpty() && !this.orderCommonInfo?.orderResponse?.addressData?.longitude.isNullOrEmpty())
                            LatLng(
                                (this.orderCommonInfo?.orderResponse?.addressData?.latitude
                                    ?: "0.0").toDouble(),
                                (this.orderCommonInfo?.orderResponse?.addressData?.longitude
                                    ?: "0.0").toDouble()
                            )
                        else {
                            this.orderCommonInfo?.orderResponse?.cityData?.let {
                                (LatLng(
                                    (it.latitude ?: "0.0").toDouble(),
                                    (it.longitude ?: "0.0").toDouble()
                                ))
                            }
                        }
                }
                // Initial draw runs from garage to customer with no car pin; driverLocationData
                // may replace it when the Firebase read returns.
                if (garageLatLng != null && userLatLng != null) {
                    userLatLng?.let { user ->
                        garageLatLng?.let {
                            GoogleDirection.withServerKey("")
                                .from(it)
                                .to(user)
                                .transportMode("driving")
                                .execute(object : DirectionCallback {
                                    override fun onDirectionSuccess(direction: Direction?) {
                                        makeGarageAndUserDottedMap(direction, user, null)
                                    }

                                    override fun onDirectionFailure(t: Throwable) {}
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the pre-pickup view from the first route's first leg. It clears the map and puts the
     * user pin at origin and the workshop pin at the leg's first point. If carIcon is given, it
     * adds a car pin there. It then fits the camera to the route bounds with 150 px padding and
     * draws a grey curve from the first to the last route point rather than the road shape. A null
     * origin throws at the !!, after clear has already emptied the map, and the catch prints it.
     */
    internal fun makeGarageAndUserDottedMap(
        direction: Direction?,
        origin: LatLng?,
        carIcon: LatLng?
    ) {
        if (direction != null && direction.isOK) {
            (direction.routeList[0])?.let { route ->
                val directionPositionList: ArrayList<LatLng>? = route.legList[0].directionPoint
                if (directionPositionList != null) {
                    try {
                        gMap?.clear()
                        gMap?.addMarker(
                            MarkerOptions().position(origin!!).icon(usersPin())
                        )
                        gMap?.addMarker(
                            MarkerOptions().position(directionPositionList[0]).icon(workShopPin())
                        )
                        carIcon?.let {
                            gMap?.addMarker(
                                MarkerOptions().position(
                                    it
                                ).icon(carPin())
                            )
                        }

                        gMap?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                LatLngBounds(
                                    route.bound.southwestCoordination.coordination,
                                    route.bound.northeastCoordination.coordination
                                ), 150
                            )
                        )
                        drawCurveOnMap(
                            directionPositionList[0],
                            directionPositionList[directionPositionList.size - 1],
                            ContextCompat.getColor(
                                holderOrderMapBinding.root.context,
                                R.color.grey_medium
                            ), gMap
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Draws the post-pickup view: clears the map, puts the workshop pin at origin and the car pin
     * at destination, then adds the route's full point list as a polyline of width 4. Unlike the
     * dotted view, it does not move the camera.
     */
    internal fun makeDriverRoadPolyMap(
        direction: Direction?,
        origin: LatLng?,
        destination: LatLng?
    ) {
        if (direction != null && direction.isOK) {
            (direction.routeList[0])?.let { route ->
                val directionPositionList: ArrayList<LatLng>? = route.legList[0].directionPoint
                if (directionPositionList != null) {
                    try {
                        gMap?.clear()
                        gMap?.addMarker(
                            MarkerOptions().position(
                                origin!!
                            ).icon(workShopPin())
                        )

                        gMap?.addMarker(
                            MarkerOptions().position(
                                destination!!
                            ).icon(carPin())
                        )

                        gMap?.addPolyline(
                            DirectionConverter.createPolyline(
                                holderOrderMapBinding.root.context, directionPositionList, 4,
                                ContextCompat.getColor(
                                    holderOrderMapBinding.root.context,
                                    R.color.order_map_pallete_inner
                                )
                            )
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Falls back to the raster ic_map_location resource when vectorToBitmap returns null.
     */
    private fun usersPin(): BitmapDescriptor {
        return Utils.vectorToBitmap(R.drawable.ic_user_pin, holderOrderMapBinding.root.context, R.drawable.ic_map_location)
            ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location)

    }

    /**
     * Same fallback as usersPin, for the garage icon.
     */
    private fun workShopPin(): BitmapDescriptor {
        return Utils.vectorToBitmap(R.drawable.ic_map_garage, holderOrderMapBinding.root.context, R.drawable.ic_map_location)
            ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location)
    }

    /**
     * Loads the car raster directly, with no vector step.
     */
    private fun carPin(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_car_orange)

    }


    /**
     * The path comes from a string resource formatted with the driver's user id. Because of the
     * null guard, each holder reads at most once, even if onMapReady runs again. The listener is
     * single-value, so later driver moves are not picked up.
     */
    private fun updateFireBaseData(driverUserId: String) {
        if (firebaseDriverDatabase == null) {
            firebaseDriverDatabase =
                FirebaseDatabase.getInstance(holderOrderMapBinding.root.context.getString(R.string.firebase_url)).reference.child(
                    holderOrderMapBinding.root.context.getString(
                        R.string.firebase_driver_tag,
                        driverUserId
                    )
                )
            firebaseDriverDatabase?.addListenerForSingleValueEvent(driverLocationData)
        }

    }


    /**
     * Forwards the click, including a null view, to the listener given in the constructor.
     */
    override fun onClick(v: View?) {
        clickListener?.onClick(v)
    }
}
