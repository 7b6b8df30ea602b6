package since.forever

var sessionActive = true

var ready = true

var prefix = decodeText("")

var lowerText = decodeText("")

var shiftChar = '3'

var suffix = decodeText("")

var upperText = decodeText("")
