package unnamed

/** The permissions that a PermissionRequestClickListener asks for. */
class PermissionRequest {
    var permissions: Array<String> = arrayOf()
}
