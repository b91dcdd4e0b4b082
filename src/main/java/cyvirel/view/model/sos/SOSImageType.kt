/*
 * Lists three view types: camera, gallery and images.
 */
package cyvirel.view.model.sos

enum class SOSImageType {
    VIEW_TYPE_CAMERA,
    VIEW_TYPE_GALLERY,
    VIEW_TYPE_IMAGES
}
