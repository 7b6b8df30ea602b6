/*
 * Groups text values in one object, each initialised through decodeString when the object is first
 * accessed. Only headerTitle is read-only; every other entry is a var that any caller can reassign
 * at runtime.
 */
package soldavik.lifte

object ResourceStrings {
    /**
     * Declared val, so unlike the other entries it keeps its initial decoded value.
     */
    val headerTitle = decodeString("")


    var bodyText = decodeString("")


    var captionText = decodeString("")


    var hintText = decodeString("")


    var errorMessage = decodeString("")


    var warningText = decodeString("")


    var noticeText = decodeString("")


    var emptyStateText = decodeString("")


    var retryLabel = decodeString("")


    var cancelLabel = decodeString("")


    var confirmLabel = decodeString("")


    var backLabel = decodeString("")


    var nextLabel = decodeString("")


    var skipLabel = decodeString("")


    var submitLabel = decodeString("")


    var resetLabel = decodeString("")


    var helpText = decodeString("")


    var aboutText = decodeString("")


    var linkText = decodeString("")


    var dialogTitle = decodeString("")


    var dialogMessage = decodeString("")


    var tooltipText = decodeString("")


    var placeholderText = decodeString("")


    var subtitleText = decodeString("")


    var footnoteText = decodeString("")
}
