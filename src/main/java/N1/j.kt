package N1

// Placeholder for the obfuscated type of MainActivity's unused pendingPermissionHelper field.
class j
