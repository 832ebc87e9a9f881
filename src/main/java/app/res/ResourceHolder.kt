package app.res
