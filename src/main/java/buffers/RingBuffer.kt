package buffers

/** Ring of 2^capacityBits slots; head == tail means empty. */
class RingBuffer(capacityBits: Int) {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(1 shl capacityBits)

    @JvmField
    var head = 0

    @JvmField
    var tail = 0
}
