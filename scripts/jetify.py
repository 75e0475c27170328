#!/usr/bin/env python3
"""Jetifier step of the build (what Android's Gradle build does with android.enableJetifier): a
library AAR built against the old support library (swipy 1.2.3 calls android.support.v4.view.ViewCompat,
Picasso 2.71828 android.support.media.ExifInterface) is rewritten to name the AndroidX classes the
app ships instead. Usage: jetify.py classes.jar (rewritten in place; a jar naming none is left as it is).
Only the class names in MAP are rewritten (AndroidX itself still names some android.support AIDL
interfaces, which must stay)."""
import struct
import sys
import zipfile

MAP = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/v4/view/ViewCompat", b"androidx/core/view/ViewCompat"),
    (b"android/support/v4/view/MotionEventCompat", b"androidx/core/view/MotionEventCompat"),
    (b"android/support/media/ExifInterface", b"androidx/exifinterface/media/ExifInterface"),
]
# constant pool entry sizes after the tag, Utf8 (1) excepted
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite_class(data):
    """The class file with the mapped names replaced in its Utf8 constants (the rest is unchanged)."""
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from(">H", data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def jetify(jar):
    with zipfile.ZipFile(jar) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    named = lambda info, data: info.filename.endswith(".class") and any(old in data for old, _ in MAP)
    if not any(named(info, data) for info, data in entries):
        return
    with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, rewrite_class(data) if named(info, data) else data)


if __name__ == "__main__":
    for path in sys.argv[1:]:
        jetify(path)
